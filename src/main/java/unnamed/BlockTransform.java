package unnamed;

/** One step over a block; the bitsliced rounds take two byte arrays and work on their CipherState. */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
