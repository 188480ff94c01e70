/*
 * Tests SongImageController.go: an MP3 with embedded art yields the URL of a written image file
 * that deleteImage then removes, while MP3s without art or tags yield the bundled default image's
 * URL.
 */
package com.evnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;

public class SongImageControllerTest {

    // art.mp3 holds an 8x5 JPEG as album art.
    @Test
    public void writesAlbumArtAndDeletesIt() throws Exception {
        SongImageController songImage = new SongImageController();
        // go returns a URL string, so it is converted through a URI to a File to read the written
        // image from disk.
        File written = new File(new URL(songImage.go("src/test/resources/art.mp3")).toURI());
        BufferedImage image = ImageIO.read(written);
        assertEquals(8, image.getWidth());
        assertEquals(5, image.getHeight());
        // Called on the same instance after go, so it removes that call's file.
        songImage.deleteImage();
        assertFalse(written.exists());
    }

    @Test
    public void songsWithoutArtGetDefaultImage() throws Exception {
        // go must return exactly this external form of the classpath resource.
        String defaultImageUrl = ClassLoader.getSystemResource("images/defaultSong.jpg").toExternalForm();
        SongImageController songImage = new SongImageController();
        assertEquals(defaultImageUrl, songImage.go("src/test/resources/noart.mp3"));
        assertEquals(defaultImageUrl, songImage.go("src/test/resources/untagged.mp3"));
        assertNotNull(ImageIO.read(new URL(defaultImageUrl)));
    }
}
