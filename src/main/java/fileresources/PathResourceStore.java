package fileresources;

/**
 * A resource store that exposes a path.
 */
public interface PathResourceStore extends ResourceStore {

    /**
     * Adds only the path accessor; content methods come from ResourceStore.
     */
    String getPath();

}
