/*
 * One true/false test item made of an audio reference, a letter image reference and a result
 * string, filled from data by field name.
 */
package ixmedex.com.model.numrat;

import com.google.gson.annotations.SerializedName;

public class TestiSaktePasakte {
    private String audio;

    /**
     * The JSON key fotoja_shkronjes maps to this field; audio and rezultati use their own names.
     */
    @SerializedName("fotoja_shkronjes")
    private String fotojaShkronjes;

    private String rezultati;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getFotojaShkronjes() {
        return fotojaShkronjes;
    }

    public void setFotojaShkronjes(String fotojaShkronjes) {
        this.fotojaShkronjes = fotojaShkronjes;
    }

    public String getRezultati() {
        return rezultati;
    }

    public void setRezultati(String rezultati) {
        this.rezultati = rezultati;
    }

    @Override
    public String toString() {
        return "TestiSaktePasakte{" +
                "audio='" + audio + '\'' +
                ", fotojaShkronjes='" + fotojaShkronjes + '\'' +
                ", rezultati='" + rezultati + '\'' +
                '}';
    }
}
