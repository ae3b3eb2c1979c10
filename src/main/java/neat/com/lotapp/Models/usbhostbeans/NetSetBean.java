/*
 * Network settings of a device, each kept twice: as raw bytes from the matching NetsetStruct field
 * and as a readable string or number for display. Both halves are public and set independently,
 * and nothing here keeps them in step, so code that changes one side has to change the other.
 */
package neat.com.lotapp.Models.usbhostbeans;

import java.io.Serializable;

/**
 * Serializable, so a whole settings object can travel in an Intent extra. The rj45 socket1 and
 * remote send model fields are single bytes rather than arrays, and remote_send_model_infor is an
 * int rather than a string; every other pair, including the MAC, DNS and address ones, follows the
 * bytes-plus-text pattern.
 */
public class NetSetBean implements Serializable {

    /**
     * net_address_bytes NetsetStruct.net_address;//expand usage
     */
    public byte[] net_address_bytes;

    /**
     * net_address_infor
     */
    public String net_address;

    /**
     * rj45 NetsetStruct.rj45_socket1;
     */
    public byte rj45_socket1_bytes;

    /**
     * rj45_bytes NetsetStruct.rj45;
     */
    public byte[] rj45_bytes;

    /**
     * rj45_infor
     */
    public String rj45_infor;

    /**
     * mac_address_bytes NetsetStruct.mac_address;//expand usage
     */
    public byte[] mac_address_bytes;

    /**
     * mac_address_infor
     */
    public String mac_address;

    /**
     * local_ip_bytes NetsetStruct.local_ip;
     */
    public byte[] local_ip_bytes;

    /**
     * local_ip_infor
     */
    public String local_ip;


    /**
     * g4_target_ip_bytes NetsetStruct.g4_target_ip;
     */
    public byte[] g4_target_ip_bytes;

    /**
     * g4_target_ip_infor
     */
    public String g4_target_ip_infor;

    /**
     * g4_target_port_bytes NetsetStruct.g4_target_port;
     */
    public byte[] g4_target_port_bytes;

    /**
     * g4_target_port_infor
     */
    public String g4_target_port_infor;

    /**
     * tcp_target_ip_bytes NetsetStruct.tcptarget_ip;
     */
    public byte[] tcp_target_ip_bytes;

    /**
     * tcp_target_ip_infor
     */
    public String tcp_target_ip_infor;

    /**
     * tcp_target_port_bytes NetsetStruct.tcptarget_port;
     */
    public byte[] tcp_target_port_bytes;

    /**
     * tcp_target_port_infor
     */
    public String tcp_target_port_infor;

    /**
     * local_mask_bytes NetsetStruct.local_mask;
     */
    public byte[] local_mask_bytes;

    /**
     * local_mask_infor
     */
    public String local_mask_infor;

    /**
     * local_gateway_bytes NetsetStruct.local_gateway;
     */
    public byte[] local_gateway_bytes;

    /**
     * local_gateway_infor
     */
    public String local_gateway;

    /**
     * remote_send_model_bytes NetsetStruct.remote_send_model;
     */
    public byte remote_send_model_bytes;

    /**
     * remote_send_model_infor
     */
    public int remote_send_model_infor;

    /**
     * dns_first_bytes NetsetStruct.dns_first;//expand usage
     */
    public byte[] dns_first_bytes;

    /**
     *dns_first_infor
     */
    public String dns_first_infor;

    /**
     * dns_second_bytes NetsetStruct.dns_second;//expand usage
     */
    public byte[] dns_second_bytes;

    /**
     *dns_second_infor
     */
    public String dns_second_infor;
}
