/*
 * Declares the method through which a MineFragment receives its injected members.
 */
package com.cydabex.app.ui.mine;

public interface MineInjector {
    void injectMineFragment(MineFragment mineFragment);
}
