/*
 * Hosts a two-screen Compose navigation graph with a chat screen and a full-screen image viewer.
 * On creation it sums the current user's two balances into a level that the chat screen receives.
 * Tapping an image packs the tapped position and the URIs, as strings, into a Bundle and navigates
 * to "image", which parses them back. Leaving the viewer pops back to chat, and the chat screen's
 * back action finishes the activity.
 */
package com.telrezo.app.product.gpt

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ui.image.ImageScreen
import app.user.session.UserManager
import theme.AppTheme
import java.math.BigDecimal

class AIChatActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val user = UserManager.getInstance().getUser()
        val total = user.peNts.add(user.nts)
        // Tier by combined balance: below 10,000 -> 1, below 100,000 -> 2, otherwise 3
        val userLevel = if (total < BigDecimal(100_000)) {
            // Kotlin's < on BigDecimal uses compareTo, so scale is ignored; a total of exactly
            // 10,000 is not below 10,000 and gets level 2.
            if (total < BigDecimal(10_000)) {
                1
            } else {
                2
            }
        } else {
            3
        }
        setContent {
            AppTheme {
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = "chat") {
                    composable("chat") {
                        // The level is computed once in onCreate, so a balance change while this
                        // screen is open does not update it.
                        ChatScreen(userLevel = userLevel, onImageClick = { uris, position ->
                            val extras = Bundle()
                            extras.putInt("position", position)
                            extras.putStringArray("imageList", uris.map { item -> item.toString() }
                                .toTypedArray())
                            navController.navigateToRoute("image", extras)
                        }, onBackImageClick = {
                            finish()
                        })
                    }
                    composable("image") { backStackEntry ->
                        val extras = checkNotNull(backStackEntry.arguments)
                        // Missing "position" reads as 0, while a missing "imageList" throws on the
                        // next line.
                        val position = extras.getInt("position")
                        val imageList = extras.getStringArray("imageList")!!
                        val imageUris = imageList.toList().map { item -> Uri.parse(item) }
                        ImageScreen(imageList = imageUris, index = position, onExit = {
                            navController.navigateUp()
                        })
                    }
                }
            }
        }
    }

    fun NavController.navigateToRoute(
        route: String,
        args: Bundle,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
    ) {
        // If no destination matches the route, node is null and the call does nothing.
        val node = graph.findNode(route)
        node?.id?.let { navigate(it, args, navOptions, navigatorExtras) }
    }

    companion object {
        fun start(context: Context) {
            // Starts with no extras, because everything the screens need comes from UserManager or
            // the navigation Bundle.
            context.startActivity(Intent(context, AIChatActivity::class.java))
        }
    }
}
