package com.talvovex.ads;

/**
 * Stand-in for the house-ad service's panel controller; MainActivity only declares a field of it.
 */
public class PanelController {
}
