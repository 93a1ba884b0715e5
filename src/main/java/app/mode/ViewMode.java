package app.mode;

/**
 * How DeviceListAdapter shows its rows: MAIN the section list (icon and name, clickable), DETAIL the
 * name/value rows of one section.
 */
public enum ViewMode {
    MAIN,
    DETAIL
}
