/*
 * Resource contract: list entry names, test membership, get raw bytes, read text.
 */
package fileresources;

import java.util.Iterator;

/**
 * Base interface for resources.
 */
public interface ResourceStore {

    Iterator<String> listNames();

    boolean contains( String name );

    byte[] getContent();

    String readText( String encoding );

}
