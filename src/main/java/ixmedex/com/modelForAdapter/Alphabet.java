package ixmedex.com.modelForAdapter;

/**
 * One cell of the alphabet list: the Arabic glyph and the letter's Albanian name.
 */
public class Alphabet {

    private String image;
    private String letter;

    public Alphabet(String image, String letter) {
        this.image = image;
        this.letter = letter;
    }

    public String getImage() {
        return image;
    }

    public String getLetter() {
        return letter;
    }
}
