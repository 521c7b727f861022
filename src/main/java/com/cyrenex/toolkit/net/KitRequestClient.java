package com.cyrenex.toolkit.net;

/**
 * The toolkit's request client: the network layers above build their clients one at a time under
 * this class's lock.
 */
public class KitRequestClient {
}
