/*
 * Root object of the number data, holding the lists of numbers, drawings and tests. The drawing
 * screen reads only numrat. Each list stays null unless the data sets it.
 */
package ixmedex.com.model.numrat;

import java.util.List;

public class Welcome {
    private List<Numrat> numrat = null;
    private List<Vizatimet> vizatimet = null;
    private List<Testimi> testimi = null;

    public List<Numrat> getNumrat() {
        return numrat;
    }

    public void setNumrat(List<Numrat> numrat) {
        this.numrat = numrat;
    }

    public List<Vizatimet> getVizatimet() {
        return vizatimet;
    }

    public void setVizatimet(List<Vizatimet> vizatimet) {
        this.vizatimet = vizatimet;
    }

    public List<Testimi> getTestimi() {
        return testimi;
    }

    public void setTestimi(List<Testimi> testimi) {
        this.testimi = testimi;
    }

    @Override
    public String toString() {
        return "Welcome{" +
                "numrat=" + numrat +
                ", vizatimet=" + vizatimet +
                ", testimi=" + testimi +
                '}';
    }
}
