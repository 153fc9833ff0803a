/*
 * Holds one shared VsdSavedData, which ClientInit.init assigns a new instance.
 */
package com.dorlaro.omegacraft.Utils.Client;

import com.dorlaro.omegacraft.Utils.DataStorage.VsdSavedData;

public class ClientData
{
    public static VsdSavedData vsdData;

}
