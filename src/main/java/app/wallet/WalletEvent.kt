package app.wallet

import app.wallet2.WalletUseCase

/** The wallet the host activity reads its balance from. */
interface WalletEvent {
    val useCase: WalletUseCase
}

class WalletEventImpl(override val useCase: WalletUseCase) : WalletEvent
