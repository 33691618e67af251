package unnamed;

public interface HasName {
	String getName();
}
