/*
 * Holds one item of Testimi's testi_sakte_pasakte list: an audio string, the fotoja_shkronjes
 * string and a numeric rezultati, each filled by Gson from the matching JSON key.
 */
package ixmedex.com.model.shkronjat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestiSaktePasakte implements Serializable {

    @SerializedName("audio")
    private String audio;

    @SerializedName("fotoja_shkronjes")
    private String fotojaShkronjes;

    /**
     * Because this is a primitive long, a missing key leaves it at 0 rather than null, so an
     * absent result looks the same as a real zero.
     */
    @SerializedName("rezultati")
    private long rezultati;

    public TestiSaktePasakte(){

    }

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

    public long getRezultati() {
        return rezultati;
    }

    public void setRezultati(long rezultati) {
        this.rezultati = rezultati;
    }

    @Override
    public String toString() {
        return "TestiSaktePasakte{" +
                "audio='" + audio + '\'' +
                ", fotojaShkronjes='" + fotojaShkronjes + '\'' +
                ", rezultati=" + rezultati +
                '}';
    }
}
