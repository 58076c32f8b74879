/*
 * Defines an activity whose behavior comes entirely from Capacitor's BridgeActivity, adding no
 * overrides of its own.
 */
package com.sydarex.enja;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
