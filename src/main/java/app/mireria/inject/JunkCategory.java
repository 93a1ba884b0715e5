package app.mireria.inject;

/** The junk categories the junk adapters report a (de)selected file under. */
public enum JunkCategory {
    CACHE_FILES, DOWNLOADED_FILES, RESIDUAL_FILES, TEMP_FILES, EMPTY_FILES
}
