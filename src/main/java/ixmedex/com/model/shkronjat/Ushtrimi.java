/*
 * Holds one element of Alphabet's ushtrimi list as three strings, audio_fjalies, shkronja_arabisht
 * and shkronja_shqip, which Gson maps from those snake-case keys into camel-case fields.
 */
package ixmedex.com.model.shkronjat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ushtrimi implements Serializable{

    @SerializedName("audio_fjalies")
    private String audioFjalies;

    @SerializedName("shkronja_arabisht")
    private String shkronjaArabisht;

    @SerializedName("shkronja_shqip")
    private String shkronjaShqip;

    /**
     * Gson calls this before it fills the fields, so any field whose key is missing stays null and
     * toString prints it as the text null.
     */
    public Ushtrimi(){

    }

    public String getAudioFjalies() {
        return audioFjalies;
    }

    public void setAudioFjalies(String audioFjalies) {
        this.audioFjalies = audioFjalies;
    }

    public String getShkronjaArabisht() {
        return shkronjaArabisht;
    }

    public void setShkronjaArabisht(String shkronjaArabisht) {
        this.shkronjaArabisht = shkronjaArabisht;
    }

    public String getShkronjaShqip() {
        return shkronjaShqip;
    }

    public void setShkronjaShqip(String shkronjaShqip) {
        this.shkronjaShqip = shkronjaShqip;
    }

    @Override
    public String toString() {
        return "Ushtrimi{" +
                "audioFjalies='" + audioFjalies + '\'' +
                ", shkronjaArabisht='" + shkronjaArabisht + '\'' +
                ", shkronjaShqip='" + shkronjaShqip + '\'' +
                '}';
    }
}
