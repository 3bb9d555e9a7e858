// Stands in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, not served): the
// navigator lays an indicator that is a View over its titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
