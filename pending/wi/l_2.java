/*
 * Three mode constants, SYNCHRONIZED, PUBLICATION and NONE, accepted as the mode argument of
 * i_2.b.
 */
package wi;

public enum l_2 {

    SYNCHRONIZED,
    PUBLICATION,
    NONE,
}
