package D1;

public interface a_2 {
    void a(b_2 error);
}
