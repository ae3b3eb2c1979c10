/*
 * Stand-in for XPopup 2.x (not served): how a popup animates in; NoAnimation shows it at once.
 */
package com.lxj.xpopup.enums;

/**
 * XPopup also defines many animated values; this stub has only NoAnimation.
 */
public enum PopupAnimation {
    NoAnimation
}
