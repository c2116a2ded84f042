/*
 * Immutable pair of a kind code and a registrar class name; neither value is checked here.
 */
package components;

/** A component registrar named in the manifest, by class name. */
public class RegistrarEntry {
    public final int kind;
    public final String name;

    public RegistrarEntry(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
