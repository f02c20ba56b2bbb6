package com.pellatra.momoorderdisheshd.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.HashSet;
import java.util.Set;

/**
 * 工具类：蓝牙
 */
public class BluetoothUtil {

    /**
     * 获取蓝牙适配器，设备不支持蓝牙时返回null
     */
    public static BluetoothAdapter getBTAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 获取已配对的设备
     */
    public static Set<BluetoothDevice> getBluetoothDevices(BluetoothAdapter adapter) {
        // getBondedDevices returns null when Bluetooth is off; an empty set is returned instead.
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        return devices == null ? new HashSet<BluetoothDevice>() : devices;
    }
}
