/*
 * Groups three lists of test items, each read by Gson from its own JSON key, and is itself one
 * element of Alphabet's testimi list. A key missing from the JSON leaves its field unset, so
 * callers must handle a null list from each getter.
 */
package ixmedex.com.model.shkronjat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Testimi implements Serializable {

    @SerializedName("testi_me_shkronja")
    private List<TestiMeShkronja> testiMeShkronja;

    @SerializedName("testi_sakte_pasakte")
    private List<TestiSaktePasakte> testiSaktePasakte;

    /**
     * Like the other two lists, this field is null rather than empty when testi_degjo is absent
     * from the JSON.
     */
    @SerializedName("testi_degjo")
    private List<TestiDegjo> testiDegjo;

    public Testimi(){

    }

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
