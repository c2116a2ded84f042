package D;

/** Camera identity, equal by id. */
public class s_2 {
    final String id;

    public s_2(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && id.equals(((s_2) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
