/*
 * Copies one file's bytes into another through file channels, which the try block closes even when
 * the copy fails.
 */
package uk.ac.dl.srbapi.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * File tools using new IO classes.
 */
public class IOTools {

    public static void fileCopyNIO(File srcfile, File dstfile) throws IOException {
        try (FileChannel src = new FileInputStream(srcfile).getChannel();
                FileChannel dst = new FileOutputStream(dstfile).getChannel()) {
            long size = src.size();
            for (long done = 0; done < size;) {
                // transferTo can move fewer bytes than asked, so the loop advances by its return
                // value until the size is reached.
                done += src.transferTo(done, size - done, dst);
            }
        }
    }
}
