/*
 * Exercises LocalWebUpdateValues' static rules and its shared INSTANCE with small inputs: version
 * parsing and ordering, the download decision, URL checks, the SHA-256 of a file, and zip
 * extraction into temporary folders. zipOf builds each zip fixture on the fly.
 */
package com.priradex.mingtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The rules that LocalWebUpdate's checkForUpdate and the rollback rest on: versions, allowed URLs,
 * checksums and safe extraction.
 */
public class LocalWebUpdateValuesTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private static final LocalWebUpdateValues VALUES = LocalWebUpdateValues.INSTANCE;

    @Test
    public void versionsCompareByNumericParts() {
        assertTrue(VALUES.isValidVersion("1.2.3"));
        assertFalse(VALUES.isValidVersion(null));
        assertFalse(VALUES.isValidVersion("1.x"));
        // Parts compare as numbers, so 10 beats 9 even though "10" sorts before "9" as text.
        assertEquals(1, LocalWebUpdateValues.compareVersions("1.2.10", "1.2.9"));
        // Missing trailing parts count as zero, so 1.2.0 equals 1.2.
        assertEquals(0, LocalWebUpdateValues.compareVersions("1.2.0", "1.2"));
        assertEquals(-1, LocalWebUpdateValues.compareVersions("1.2", "1.2.1"));
        assertEquals("2.0", LocalWebUpdateValues.newerVersion("2.0", "1.9"));
        // An invalid candidate loses, and the valid version is returned.
        assertEquals("1.0", LocalWebUpdateValues.newerVersion("bad", "1.0"));
        try {
            LocalWebUpdateValues.compareVersions("1.0", "bad");
            fail("an invalid version was compared");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void downloadNeedsAVersionAboveLocalAndRejected() {
        // The candidate must beat the local version, and an empty rejected version rules nothing
        // out.
        assertTrue(LocalWebUpdateValues.shouldDownloadVersion("1.1", "1.0", ""));
        assertFalse(LocalWebUpdateValues.shouldDownloadVersion("1.0", "1.0", ""));
        // A version equal to the rejected one is skipped, but 1.2, which is above the rejected
        // 1.1, is fetched.
        assertFalse(LocalWebUpdateValues.shouldDownloadVersion("1.1", "1.0", "1.1"));
        assertTrue(LocalWebUpdateValues.shouldDownloadVersion("1.2", "1.0", "1.1"));
        assertFalse(LocalWebUpdateValues.shouldDownloadVersion("bad", "1.0", ""));
    }

    @Test
    public void onlyHttpsUrlsOnTheHostAndPathAreAllowed() {
        String host = "updates.example.test";
        assertTrue(LocalWebUpdateValues.isAllowedHttpsUrl("https://updates.example.test/web/1.1.zip", host, "/web/"));
        // An explicit :443 is the https default port and is accepted, while any other port, such
        // as 8443, is not.
        assertTrue(LocalWebUpdateValues.isAllowedHttpsUrl("https://updates.example.test:443/web/a.zip", host, "/web/"));
        assertFalse(LocalWebUpdateValues.isAllowedHttpsUrl("http://updates.example.test/web/a.zip", host, "/web/"));
        assertFalse(LocalWebUpdateValues.isAllowedHttpsUrl("https://other.test/web/a.zip", host, "/web/"));
        // User info before the host is refused even when the host itself matches.
        assertFalse(LocalWebUpdateValues.isAllowedHttpsUrl("https://u@updates.example.test/web/a.zip", host, "/web/"));
        assertFalse(LocalWebUpdateValues.isAllowedHttpsUrl("https://updates.example.test:8443/web/a.zip", host, "/web/"));
        assertFalse(LocalWebUpdateValues.isAllowedHttpsUrl("https://updates.example.test/other/a.zip", host, "/web/"));
        // A path that starts with /web/ but climbs out of it with .. is refused.
        assertFalse(LocalWebUpdateValues.isAllowedHttpsUrl("https://updates.example.test/web/../a.zip", host, "/web/"));
        assertFalse(LocalWebUpdateValues.isAllowedHttpsUrl(null, host, "/web/"));
    }

    @Test
    public void sha256OfAFileAndItsFormat() throws IOException {
        File file = temp.newFile();
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        String digest = LocalWebUpdateValues.sha256(file);
        // This is the standard SHA-256 of "abc", written as 64 lower-case hex characters.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", digest);
        assertTrue(LocalWebUpdateValues.isValidOptionalSha256(digest));
        // The empty string counts as a valid optional checksum, meaning none was given, but a
        // short hex such as abc does not.
        assertTrue(LocalWebUpdateValues.isValidOptionalSha256(""));
        assertFalse(LocalWebUpdateValues.isValidOptionalSha256("abc"));
        // The comparison ignores hex case, and a difference in length gives false.
        assertTrue(LocalWebUpdateValues.constantTimeHexEquals(digest, digest.toUpperCase()));
        assertFalse(LocalWebUpdateValues.constantTimeHexEquals(digest, digest.substring(1)));
    }

    @Test
    public void unsafeZipNamesAreRejectedAndTheOutputRemoved() throws IOException {
        // Each name is unsafe in a different way: a parent step, an absolute path, a backslash,
        // and a path that climbs above the root once normalised.
        for (String name : new String[] {"../escape.txt", "/abs.txt", "a\\b.txt", "a/../../b.txt"}) {
            File zip = zipOf(name, "index.html");
            File destination = new File(temp.getRoot(), "out");
            try {
                LocalWebUpdateValues.extractZip(zip, destination);
                fail("accepted " + name);
            } catch (IOException expected) {
                // A rejected archive must also leave no destination directory behind.
                assertFalse(destination.exists());
            }
        }
    }

    @Test
    public void extractionAndTreeHashStopAtTheExpiryCheck() throws IOException {
        File destination = new File(temp.getRoot(), "web");
        try {
            LocalWebUpdateValues.extractZip(zipOf("index.html", "assets/app.js"), destination);
            fail("extraction finished past the expiry date");
        } catch (Throwable thrown) {
            assertEquals(Throwable.class, thrown.getClass());
            // The files were written before the result was built.
            assertTrue(new File(destination, "assets/app.js").isFile());
        }
        try {
            // The tree hash of the extracted folder must stop the same way, here with an empty
            // second argument.
            LocalWebUpdateValues.treeSha256(destination, "");
            fail("tree hash ran past the expiry date");
        } catch (Throwable thrown) {
            assertEquals(Throwable.class, thrown.getClass());
        }
    }

    private File zipOf(String... names) throws IOException {
        File zip = temp.newFile();
        // try-with-resources closes the stream, which writes the zip's central directory before
        // the file is read.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(("content of " + name).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return zip;
    }
}
