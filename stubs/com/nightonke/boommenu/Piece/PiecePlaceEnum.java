/* Stand-in for BoomMenu (Nightonke's BoomMenuButton, com.nightonke.boommenu), which no registry
 * serves: boom() shows the added buttons (icon, text, sub text) in a dialog and reports the clicked
 * index to the OnBoomListener. No animation. Only the members the project calls. */
package com.nightonke.boommenu.Piece;

/** How many buttons a menu holds (the layouts' menus hold two). */
public enum PiecePlaceEnum {
    HAM_2(2);

    private final int pieceNumber;

    PiecePlaceEnum(int pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public int pieceNumber() {
        return pieceNumber;
    }
}
