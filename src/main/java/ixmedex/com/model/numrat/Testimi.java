/*
 * Groups three kinds of test lists, each bound to a snake_case JSON key. A list stays null when
 * its key is absent from the data.
 */
package ixmedex.com.model.numrat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Testimi {
    /**
     * The blank line below does not matter: the annotation still applies to the testiMeShkronja
     * field.
     */
    @SerializedName("testi_me_shkronja")

    private List<TestiMeShkronja> testiMeShkronja = null;
    @SerializedName("testi_sakte_pasakte")
    private List<TestiSaktePasakte> testiSaktePasakte = null;
    @SerializedName("testi_degjo")
    private List<TestiDegjo> testiDegjo = null;

    public List<TestiMeShkronja> getTestiMeShkronja() {
        return testiMeShkronja;
    }

    public void setTestiMeShkronja(List<TestiMeShkronja> testiMeShkronja) {
        this.testiMeShkronja = testiMeShkronja;
    }

    public List<TestiSaktePasakte> getTestiSaktePasakte() {
        return testiSaktePasakte;
    }

    public void setTestiSaktePasakte(List<TestiSaktePasakte> testiSaktePasakte) {
        this.testiSaktePasakte = testiSaktePasakte;
    }

    public List<TestiDegjo> getTestiDegjo() {
        return testiDegjo;
    }

    public void setTestiDegjo(List<TestiDegjo> testiDegjo) {
        this.testiDegjo = testiDegjo;
    }

    @Override
    public String toString() {
        return "Testimi{" +
                "testiMeShkronja=" + testiMeShkronja +
                ", testiSaktePasakte=" + testiSaktePasakte +
                ", testiDegjo=" + testiDegjo +
                '}';
    }
}
