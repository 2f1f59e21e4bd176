package com.cydatia.imhapi.domain.register

class ExceptionSignUpUser {
   companion object Companion{
       // error code
       const val EMAIL_ALREADY_REGISTERED = "0101010201"
       const val PHONE_ALREADY_REGISTERED ="0101010202"
       const val EMAIL_IS_NOT_VERIFIED ="0101010205"

       // Exception
       val UserAlreadyRegistered = Companion
       /**
        * All three exception vals point to the same Companion object, so they cannot be told apart
        * by identity.
        */
       val UserPhoneWasAlreadyRegistered = UserAlreadyRegistered
       val UserEmailIsNotVerified = UserPhoneWasAlreadyRegistered
   }

}
