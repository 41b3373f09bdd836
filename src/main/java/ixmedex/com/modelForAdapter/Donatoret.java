/*
 * Plain in-memory holder of four values, built in code through its constructor; it has no Gson
 * annotations and is not Serializable.
 */
package ixmedex.com.modelForAdapter;

public class Donatoret {

    private String emri;
    private String adresa;
    private String webfaqja;
    /**
     * Stored as an int, unlike the three string fields; nothing here checks its value, so any int,
     * 0 included, is accepted.
     */
    private int img;

    public Donatoret(String emri, String adresa, String webfaqja, int img) {
        this.emri = emri;
        this.adresa = adresa;
        this.webfaqja = webfaqja;
        this.img = img;
    }

    public String getEmri() {
        return emri;
    }

    public void setEmri(String emri) {
        this.emri = emri;
    }

    public String getAdresa() {
        return adresa;
    }

    public void setAdresa(String adresa) {
        this.adresa = adresa;
    }

    public String getWebfaqja() {
        return webfaqja;
    }

    public void setWebfaqja(String webfaqja) {
        this.webfaqja = webfaqja;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
