package T2;

public interface g_2 {
}
