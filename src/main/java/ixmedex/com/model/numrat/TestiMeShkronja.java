/*
 * One letter-test item that pairs an Arabic text with its Albanian counterpart; both fields are
 * filled by name when the data is read.
 */
package ixmedex.com.model.numrat;

public class TestiMeShkronja {
    private String arabian;
    private String shqip;

    public String getArabian() {
        return arabian;
    }

    public void setArabian(String arabian) {
        this.arabian = arabian;
    }

    public String getShqip() {
        return shqip;
    }

    public void setShqip(String shqip) {
        this.shqip = shqip;
    }

    @Override
    public String toString() {
        return "TestiMeShkronja{" +
                "arabian='" + arabian + '\'' +
                ", shqip='" + shqip + '\'' +
                '}';
    }
}
