/*
 * Pairs two strings, which Gson reads from the JSON keys shqip and arabian, as one element of the
 * testi_me_shkronja list inside Testimi.
 */
package ixmedex.com.model.shkronjat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestiMeShkronja implements Serializable {

    @SerializedName("shqip")
    private String shqip;

    @SerializedName("arabian")
    private String arabian;

    /**
     * Gson uses this no-arg constructor, and both fields stay null until JSON or a setter fills
     * them.
     */
    public TestiMeShkronja(){

    }

    public String getShqip() {
        return shqip;
    }

    public void setShqip(String shqip) {
        this.shqip = shqip;
    }

    public String getArabian() {
        return arabian;
    }

    public void setArabian(String arabian) {
        this.arabian = arabian;
    }

    @Override
    public String toString() {
        return "TestiMeShkronja{" +
                "shqip='" + shqip + '\'' +
                ", arabian='" + arabian + '\'' +
                '}';
    }
}
