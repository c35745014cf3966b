/*
 * JUnit tests check that IOTools.fileCopyNIO reproduces a random source exactly and throws
 * IOException for a missing source, and that TestCopy.getDownloadRate gives 8.0 for 1048576 and 1;
 * TemporaryFolder creates the files and deletes them after each test.
 */
package uk.ac.dl.srbapi.test;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import uk.ac.dl.srbapi.util.IOTools;

/**
 * Tests of the copy and the rate that TestCopy prints.
 */
public class TestCopyTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void copyHoldsSourceBytes() throws IOException {
        byte[] data = new byte[3000000];
        // Seed 1 makes the bytes repeatable, so a failing run can be reproduced.
        new Random(1).nextBytes(data);
        File srcfile = tmp.newFile();
        Files.write(srcfile.toPath(), data);
        File dstfile = tmp.newFile();
        IOTools.fileCopyNIO(srcfile, dstfile);
        assertArrayEquals(data, Files.readAllBytes(dstfile.toPath()));
    }

    @Test(expected = IOException.class)
    public void missingSourceThrows() throws IOException {
        IOTools.fileCopyNIO(new File(tmp.getRoot(), "none"), new File(tmp.getRoot(), "copy"));
    }

    @Test
    public void rateIsMegabitsPerSecond() {
        // Zero tolerance demands exactly 8.0 for these inputs.
        assertEquals(8.0f, TestCopy.getDownloadRate(1048576, 1), 0f);
    }
}
