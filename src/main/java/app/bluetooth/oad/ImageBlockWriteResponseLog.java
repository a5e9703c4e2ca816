package app.bluetooth.oad;

/**
 * Log da resposta de escrita de bloco da imagem
 */
public final class ImageBlockWriteResponseLog extends h9.j_2 implements g9.l_2 {
    /**
     * The handler logs this text in the branch for opcodeEnableOad.
     */
    public final static ImageBlockWriteResponseLog INSTANCE = new ImageBlockWriteResponseLog();

    public ImageBlockWriteResponseLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object error) {
        h9.i_2.e((logging.LogEvent) error, "it");
        return "handleOADControlPointMessage = CONTROL_POINT_CMD_IMAGE_BLOCK_WRITE_CHAR_RESPONSE";
    }
}
