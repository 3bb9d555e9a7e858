/*
 * Constructs the data repositories from the Retrofit services that NetworkModule builds: six take
 * only the main ApiService, while the user repository also takes NotifyApiService. Each call
 * creates a new repository, so sharing one instance is up to the caller.
 */
package app.di

import api.ApiService
import api.NotifyApiService
import com.cydabex.app.data.repository.ChatRepository
import com.cydabex.app.data.repository.DynamicRepository
import com.cydabex.app.data.repository.MerAccountRepository
import com.cydabex.app.data.repository.PayRepository
import com.cydabex.app.data.repository.SelectRepository
import com.cydabex.app.data.repository.TransactionRepository
import com.cydabex.app.data.repository.UserRepository

object RepositoryProvider {
    // --- 1. Chat (聊天) 模块 ---
    fun provideChatRepository(remoteDataSource: ApiService): ChatRepository {
        return ChatRepository(remoteDataSource)
    }

    // --- 2. Dynamic (动态) 模块 ---
    fun provideDynamicRepository(remoteDataSource: ApiService): DynamicRepository {
        return DynamicRepository(remoteDataSource)
    }

    // --- 3. MerAccount 模块 ---
    fun provideMerAccountRepository(remoteDataSource: ApiService): MerAccountRepository {
        return MerAccountRepository(remoteDataSource)
    }


    /**
     * Like the providers above, this keeps no state of its own and can be called in any order.
     */
    fun providePayRepository(remoteDataSource: ApiService): PayRepository {
        return PayRepository(remoteDataSource)
    }

    fun provideSelectRepository(remoteDataSource: ApiService): SelectRepository {
        return SelectRepository(remoteDataSource)
    }

    fun provideTransactionRepository(remoteDataSource: ApiService): TransactionRepository {
        return TransactionRepository(remoteDataSource)
    }

    // --- 4. User (用户业务) 模块 ---
    fun provideUserRepository(remoteDataSource: ApiService,remoteDataSource8888: NotifyApiService): UserRepository {
        // The second argument is the service that NetworkModule.provideSecondaryRetrofit binds to
        // AppPrefs.notifyUrl; the two parameters have distinct types, so swapping them fails to
        // compile.
        return UserRepository(remoteDataSource,remoteDataSource8888)
    }


}
