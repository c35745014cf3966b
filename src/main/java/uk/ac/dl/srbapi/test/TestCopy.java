/*
 * Copies a fixed source file to a randomly named destination in an endless loop, timing each NIO
 * copy, printing elapsed seconds and the rate in megabits per second, then deleting the copy.
 */
package uk.ac.dl.srbapi.test;

import java.io.File;
import java.io.IOException;

import uk.ac.dl.srbapi.util.IOTools;

/**
 * A class to test copy of File using new IO classes.
 */
public class TestCopy {

    public static void main(String[] args) {
        File srcfile = new File("c:/SRB-3.4.2-r2.tar.gz");
        // The random suffix is picked once, so each pass reuses this path.
        File dstfile = new File("c:/test" + Math.random());

        while (true) {
            long startTime = System.currentTimeMillis();

            try {
                IOTools.fileCopyNIO(srcfile, dstfile);
            } catch (IOException ex) {
                System.out.println(ex);
            }

            float elapseInSeconds = (float) (System.currentTimeMillis() - startTime) / 1000;
            System.out.println("Total time: " + elapseInSeconds + ", rate: " + getDownloadRate(srcfile.length(), elapseInSeconds) + " Mbps");

            System.out.println("Deleted? " + dstfile.delete());
        }

    }

    protected static float getDownloadRate(long bytesTransferred, float seconds) {
        // Binary megabits: 2,097,152 bytes gives 16.
        float megaBits = (float) bytesTransferred * 8 / 1024 / 1024;
        return megaBits / seconds;
    }
}
