package ixmedex.com.model.numrat;

import java.util.List;

/**
 * Listening question read from JSON keys of the same names; rezultati is the zero-based index of
 * the right answer, kept as text.
 */
public class TestiDegjo {
    private String audio;
    private List<String> answers = null;
    private String rezultati;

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

    public String getRezultati() {
        return rezultati;
    }

    public void setRezultati(String rezultati) {
        this.rezultati = rezultati;
    }

    @Override
    public String toString() {
        return "TestiDegjo{" +
                "audio='" + audio + '\'' +
                ", answers=" + answers +
                ", rezultati='" + rezultati + '\'' +
                '}';
    }
}
