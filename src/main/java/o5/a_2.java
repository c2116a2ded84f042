package o5;

public interface a_2 {
    Object get();
}
