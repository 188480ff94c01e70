package com.evnelix;

// Prints what go() returns for each MP3 path on the command line.
public class Example {

    public static void main(String[] args) throws Exception {
        SongImageController songImage = new SongImageController();
        for (String songUrl : args) {
            System.out.println(songImage.go(songUrl));
        }
    }
}
