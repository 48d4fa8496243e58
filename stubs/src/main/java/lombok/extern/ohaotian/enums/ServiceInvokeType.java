/*
 * Stand-in for the invoke-type enum of the caller's RPC framework, which no registry serves.
 * It holds the one constant that the ability interfaces name.
 */
package lombok.extern.ohaotian.enums;

public enum ServiceInvokeType {
    SpringCloud
}
