/*
 * Holds one record that Gson builds from JSON: an id, two photo strings, the shkronja text, a list
 * of pozita strings, and the nested Ushtrimi and Testimi lists that Gson fills from the same
 * document. The annotated fields take their JSON keys from @SerializedName, while the three
 * trailing string fields are matched by their own Java names. Being Serializable, the whole object
 * graph, nested lists included, can be passed through Java serialization as long as each list and
 * element is serializable.
 */
package ixmedex.com.model.shkronjat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Alphabet implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("empty_photo")
    private String emptyPhoto;

    @SerializedName("photo")
    private String photo;

    @SerializedName("shkronja")
    private String shkronja;

    @SerializedName("pozita")
    private List<String> pozita;

    @SerializedName("ushtrimi")
    private List<Ushtrimi> ushtrimi;

    @SerializedName("testimi")
    private List<Testimi> testimi;

    private String shkronja_sound;

    private String figura_sound;

    private String shkronja_label;

    /**
     * Gson calls this empty constructor to create the instance, then sets the fields by
     * reflection.
     */
    public Alphabet(){

    }

    public long getID() {
        return id;
    }

    public void setID(long id) {
        this.id = id;
    }

    public String getEmptyPhoto() {
        return emptyPhoto;
    }

    public void setEmptyPhoto(String emptyPhoto) {
        this.emptyPhoto = emptyPhoto;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getShkronja() {
        return shkronja;
    }

    public void setShkronja(String shkronja) {
        this.shkronja = shkronja;
    }

    public List<String> getPozita() {
        return pozita;
    }

    public void setPozita(List<String> pozita) {
        this.pozita = pozita;
    }

    public List<Ushtrimi> getUshtrimi() {
        return ushtrimi;
    }

    public void setUshtrimi(List<Ushtrimi> ushtrimi) {
        this.ushtrimi = ushtrimi;
    }

    public List<Testimi> getTestimi() {
        return testimi;
    }

    public void setTestimi(List<Testimi> testimi) {
        this.testimi = testimi;
    }

    public String getShkronja_sound() {
        return shkronja_sound;
    }

    public void setShkronja_sound(String shkronja_sound) {
        this.shkronja_sound = shkronja_sound;
    }

    public String getFigura_sound() {
        return figura_sound;
    }

    public void setFigura_sound(String figura_sound) {
        this.figura_sound = figura_sound;
    }

    public String getShkronja_label() {
        return shkronja_label;
    }

    public void setShkronja_label(String shkronja_label) {
        this.shkronja_label = shkronja_label;
    }

    @Override
    public String toString() {
        // Leaves out shkronja_sound, figura_sound and shkronja_label, so logs never show them; the
        // nested lists print through their elements' own toString.
        return "Alphabet{" +
                "id=" + id +
                ", emptyPhoto='" + emptyPhoto + '\'' +
                ", photo='" + photo + '\'' +
                ", shkronja='" + shkronja + '\'' +
                ", pozita=" + pozita +
                ", ushtrimi=" + ushtrimi +
                ", testimi=" + testimi +
                '}';
    }
}
