// Stand-in for the material-menu library (not served by any registry): the icon states.
package com.balysv.materialmenu;

public class MaterialMenuDrawable {
    public enum IconState {
        BURGER, ARROW, X, CHECK
    }
}
