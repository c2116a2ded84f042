package D;

public interface X_2 {
    void close();
}
