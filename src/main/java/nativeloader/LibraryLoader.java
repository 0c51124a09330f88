/*
 * Contract for loading a native library by name and reporting success as a boolean.
 */
package nativeloader;

public interface LibraryLoader{
    boolean load(String libraryName);
}
