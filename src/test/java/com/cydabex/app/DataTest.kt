package com.cydabex.app

import app.di.DatabaseModule
import app.di.NetworkModule
import app.di.RepositoryProvider
import db.ContactEntity
import db.SharedDynamic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data layer as AppComponent builds it: repositories over the backend stand-in, the Room database. */
@RunWith(RobolectricTestRunner::class)
class DataTest : AppTest() {

    @Test
    fun registeredAccountSignsInOnlyWithItsPassword() = runBlocking {
        val okHttp = NetworkModule.provideOkHttpClient()
        val users = RepositoryProvider.provideUserRepository(NetworkModule.provideRetrofit(okHttp), NetworkModule.provideSecondaryRetrofit(okHttp))
        assertTrue(users.register("13912345678", "secret1", "水电", "王五", "01").getOrThrow().isSuccess)
        assertEquals("SUCCESS", users.login("13912345678", "secret1").getOrThrow().code)
        // the codes LoginActivity tells apart: wrong password, unknown account
        assertEquals("1010", users.login("13912345678", "secret2").getOrThrow().code)
        assertEquals("1009", users.login("13900000000", "secret1").getOrThrow().code)
    }

    @Test
    fun databaseKeepsUnreadCountsAndSharedPosts() = runBlocking(Dispatchers.IO) {
        val db = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        val chat = DatabaseModule.provideFirstDao(db)
        chat.insert(ContactEntity("13800000001", 3))
        assertEquals(3, chat.getUnreadCount("13800000001")!!.count)
        chat.insert(ContactEntity("13800000001", 0))
        assertEquals(0, chat.getUnreadCount("13800000001")!!.count)

        val posts = DatabaseModule.provideSecondDao(db)
        assertNull(posts.getSharedDynamic("7"))
        posts.insert(SharedDynamic("7"))
        assertEquals("7", posts.getSharedDynamic("7")!!.id)
        db.close()
    }
}
