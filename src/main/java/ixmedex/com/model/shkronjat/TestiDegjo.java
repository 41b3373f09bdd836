/*
 * Gson model of one listening question, with each field bound to the JSON key given in
 * @SerializedName. Being Serializable, a whole question can be put in an Intent or Bundle.
 */
package ixmedex.com.model.shkronjat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Listening question: the sound to play, the answers to choose from, and the zero-based index of
 * the right answer in "rezultati".
 */
public class TestiDegjo implements Serializable {

    @SerializedName("audio")
    private String audio;

    @SerializedName("answers")
    private List<String> answers;

    /**
     * Read as a number, not text; the alphabet tests expect it from 0 to 3, one index into the
     * four answers.
     */
    @SerializedName("rezultati")
    private long rezultati;

    /**
     * No-argument constructor; Gson creates the object and then fills the fields.
     */
    public TestiDegjo(){

    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public long getRezultati() {
        return rezultati;
    }

    public void setRezultati(long rezultati) {
        this.rezultati = rezultati;
    }

    @Override
    public String toString() {
        return "TestiDegjo{" +
                "audio='" + audio + '\'' +
                ", answers=" + answers +
                ", rezultati=" + rezultati +
                '}';
    }
}
