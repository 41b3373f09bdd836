package ixmedex.com.model.shkronjat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root object of the alphabet JSON; the list order is the letter id.
 */
public class Welcome implements Serializable {

    @SerializedName("alphabet")
    private List<Alphabet> alphabet;

    public Welcome(){

    }

    public List<Alphabet> getAlphabet() {
        return alphabet;
    }

    public void setAlphabet(List<Alphabet> alphabet) {
        this.alphabet = alphabet;
    }

    @Override
    public String toString() {
        return "Welcome{" +
                "alphabet=" + alphabet +
                '}';
    }
}
