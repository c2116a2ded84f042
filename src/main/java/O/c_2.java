package O;

public interface c_2 {
    void onSuccess(Object result);

    void h(Throwable error);
}
