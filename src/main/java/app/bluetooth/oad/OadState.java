/*
 * Lists the states of the OAD process; the handlers and wait predicates here write or compare
 * ClientHeaderOK, ClientHeaderFailed, ClientImageTransfer, ClientImageTransferOK and
 * ClientCompleteFeedbackOK.
 */
package app.bluetooth.oad;

public enum OadState {
    Idle,
    Finish,
    Initializing,
    BlockSizeRequestSent,
    GotBlockSizeResponse,
    DeviceTypeRequestResponse,
    EnableOadImageCommandSet,
    ClientReady,
    ClientHeaderOK,
    ClientHeaderFailed,
    ClientDisconneted,
    ClientImageTransfer,
    ClientImageTransferOK,
    ClientImageTransferFailed,
    ClientCompleteFeedbackOK,
    ClientProgrammingAbortedByUser
}
