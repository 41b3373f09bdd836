/*
 * One number entry: its value, the glyph text the drawing screen shows, the Albanian name and a
 * sound reference, read from data by field name.
 */
package ixmedex.com.model.numrat;

import com.google.gson.annotations.SerializedName;

public class Numrat {
    private String numri;
    private String ikona;

    /**
     * The JSON key numri_shqip maps to this field; every other field uses its own name as the key.
     */
    @SerializedName("numri_shqip")
    private String numriShqip;

    private String sound;

    public Numrat(String numri, String ikona, String numriShqip, String sound) {
        this.numri = numri;
        this.ikona = ikona;
        this.numriShqip = numriShqip;
        this.sound = sound;
    }

    public String getNumri() {
        return numri;
    }

    public void setNumri(String numri) {
        this.numri = numri;
    }

    public String getIkona() {
        return ikona;
    }

    public void setIkona(String ikona) {
        this.ikona = ikona;
    }

    public String getNumriShqip() {
        return numriShqip;
    }

    public void setNumriShqip(String numriShqip) {
        this.numriShqip = numriShqip;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    /**
     * The sound field is left out of this text.
     */
    @Override
    public String toString() {
        return "Numrat{" +
                "numri='" + numri + '\'' +
                ", ikona='" + ikona + '\'' +
                ", numriShqip='" + numriShqip + '\'' +
                '}';
    }
}
