package ixmedex.com.model.numrat;

/**
 * Entry of the "vizatimet" list that Welcome names; the numbers JSON has no such list, and no
 * screen reads one.
 */
public class Vizatimet {
}
