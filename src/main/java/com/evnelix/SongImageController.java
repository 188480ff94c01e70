package com.evnelix;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.Mp3File;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.imageio.ImageIO;

public class SongImageController {

    private String defaultImageUrl;
    private SongImageController songImage;
    private File file;
    private File forWriting;

    // Writes the song's embedded album art to a local file and returns its URL,
    // or the default image URL when the ID3v2 tag has no art.
    public String go(String songUrl) throws Exception {
        file = new File(songUrl);
        System.out.println(file.getAbsolutePath());
        Mp3File mp3 = new Mp3File(file);
        String returnString = "";
        if (mp3.hasId3v2Tag()) {
            ID3v2 id3v2 = mp3.getId3v2Tag();
            byte[] imageByte = id3v2.getAlbumImage();
            if (imageByte != null) {
                System.out.println("check check");
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageByte));
                // JPEG holds no alpha channel, so the art is drawn onto an opaque image first.
                BufferedImage opaque = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
                opaque.createGraphics().drawImage(image, 0, 0, Color.WHITE, null);
                // A fixed relative name in the working directory, so every call overwrites the
                // same file.
                forWriting = new File("666test666.jpeg");
                ImageIO.write(opaque, "jpeg", forWriting);
                String path = "";
                path = forWriting.toURI().toURL().toString();
                path = path.replace("\\", "/");
                path = path.replace(" ", "%20");
                returnString = path;
            }
        }
        if (returnString.isEmpty()) {
            defaultImageUrl = ClassLoader.getSystemResource("images/defaultSong.jpg").toExternalForm();
            returnString = defaultImageUrl;
        }
        return returnString;
    }

    /**
     * Removes only the file written by the most recent call that found art, and does nothing if
     * none has been written.
     */
    public void deleteImage() {
        if (forWriting != null){
            forWriting.delete();
        }
    }
}
