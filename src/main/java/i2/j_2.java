package i2;

public interface j_2 {
    void d(Object listener);
}
